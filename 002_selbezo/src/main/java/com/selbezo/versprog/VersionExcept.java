/*
 * Checked exception whose constructors only pass a message, a cause or both on to Exception,
 * adding nothing else.
 */
package com.selbezo.versprog;

public class VersionExcept extends Exception {

   public VersionExcept(String message, Throwable cause) {
      super(message, cause);
   }

   public VersionExcept(Throwable cause) {
      super(cause);
   }

   public VersionExcept() {
      super();
   }

   public VersionExcept(String message) {
      super(message);
   }

} // VersionExcept
