/*
 * Adds nothing to ClassNamesSource and serves as a second name for the same contract.
 */
package me.mivorio.dev260931.app281406;

public interface ClassNameProvider extends ClassNamesSource {}
