/*
 * Serializable code and display-name pair; toString gives codeName, so anything that prints the
 * object shows the name.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 资讯类型
 */
public class InfoType implements Serializable {
    public String codeValue;
    public String codeName;

    public InfoType() {
    }

    // the tab label
    @Override
    public String toString() {
        return codeName;
    }
}
