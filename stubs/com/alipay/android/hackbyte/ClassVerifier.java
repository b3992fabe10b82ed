package com.alipay.android.hackbyte;

/**
 * Stand-in for the hot-patch framework's class-verifier marker. The app's classes name it only in
 * a branch that never runs ({@code if (Boolean.FALSE)}), so it has no members.
 */
public class ClassVerifier {
}
