/*
 * Serializable description of one station facility: its name, its description and an icon string.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 车站服务设施
 */
public class Service implements Serializable {
    public String serviceName;
    public String serviceDesc;
    public String serviceIcon;

    public Service() {
    }
}
