package context;

import java.util.Map;

/**
 * The elements a continuation runs with, each under its key; a dispatcher sits under
 * dispatch.ContextKey.KEY.
 */
public class ExecutionContext {
   private final Map elements;

   public ExecutionContext(Map elements) {
      this.elements = elements;
   }

   // The element under key, or null when the context has none.
   public Object get(Object key) {
      return elements.get(key);
   }
}
