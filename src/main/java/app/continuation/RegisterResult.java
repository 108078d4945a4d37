/*
 * Four constants compared by identity, with ordinals 0 to 3 in declaration order.
 */
package app.continuation;

public enum RegisterResult {
   SUCCESSFUL,
   REREGISTER,
   CANCELLED,
   ALREADY_SELECTED;
}
