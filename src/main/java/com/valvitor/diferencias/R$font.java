/*
 * Holds one constant, the int identifier 2131165184 for sniglet.
 */
package com.valvitor.diferencias;

public final class R$font {
    private R$font() {}

    public static final int sniglet = 2131165184;
}
