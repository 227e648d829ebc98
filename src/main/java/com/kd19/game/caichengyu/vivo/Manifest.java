/*
 * Exposes a custom permission name as a compile-time string constant for code to reference.
 */
package com.kd19.game.caichengyu.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.kd19.game.caichengyu.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
