/*
 * Single-method contract, so a lambda or method reference can implement it.
 */
package app.ids;

public interface Releasable {
   void release();
}
