package collections;

import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
   private MapFactory() {
   }

   // A new, empty, mutable map.
   public static Map create() {
      return new HashMap();
   }
}
