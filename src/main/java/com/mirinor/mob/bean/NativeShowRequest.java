package com.mirinor.mob.bean;

/**
 * Handed out with loaded native ads and passed back when one is shown.
 */
public class NativeShowRequest {
}
