/*
 * Holds one shared Constants instance, created when this class initializes.
 */
package me.mivorio.dev260931.app281406;

final class ConstantsHolder {
    public static final Constants instance = new Constants();
}
