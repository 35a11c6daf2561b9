package com.lansabex.emm.emmagent.core.controller;

/**
 * Where on the device an entity applies: the primary (personal or fully managed) area, the
 * managed (work profile) area, either one, all of them, or none.
 */
public enum AreaType {
    NONE,
    PRIMARY,
    MANAGED,
    EITHER,
    ALL,
}
