/*
 * A final class whose private constructor blocks outside instantiation.
 */
package app.flags;

public final class FlagInitMarker {

    private FlagInitMarker() {
    }
}
