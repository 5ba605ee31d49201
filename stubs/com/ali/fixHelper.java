/*
 * Stand-in for the packer's run-time helper. The packed build called fixfunchotfix to register
 * the bodies of its native methods from data that nobody has; here those methods have Java
 * bodies, so this registers and decodes nothing.
 */
package com.ali;

public class fixHelper {
    public static void fixfunchotfix(int[] ids) {
    }
}
