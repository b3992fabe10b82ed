/*
 * Two fixed levels, all and detail; renaming a constant changes the string that is sent.
 */
package com.app.shanghai.metro.enums;

/**
 * How much a nearby-station query returns; its name is sent as the request's queryType.
 */
public enum QueryType {
    all,
    detail
}
