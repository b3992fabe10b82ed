// Stand-in for the Baidu speech SDK's event listener: each recognizer event with its name, JSON
// parameters and data.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
