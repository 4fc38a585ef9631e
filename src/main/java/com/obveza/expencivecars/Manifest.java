/*
 * Holds one permission-name string constant, C2D_MESSAGE, inside the nested permission class.
 */
package com.obveza.expencivecars;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.sample.expencivecars.permission.C2D_MESSAGE";
    }
}
