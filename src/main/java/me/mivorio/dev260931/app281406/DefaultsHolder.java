/*
 * Holds one shared Defaults instance, created when this class initializes.
 */
package me.mivorio.dev260931.app281406;

final class DefaultsHolder {
    public static final Defaults instance = new Defaults();
}
