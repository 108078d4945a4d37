package app.ids;

import android.view.View;

import androidx.core.view.ViewCompat;

import collections.MapFactory;

import java.util.Map;

public final class KeyIdMap {
   public final Map idMap = MapFactory.create();

   // Returns a generated view id that stays the same for each key, or -1 for a null key.
   public final int idFor(String key) {
      if (key == null) {
         return View.NO_ID;
      } else {
         Object value = this.idMap.get(key);
         // Each key gets an id only on its first lookup, and later calls return that stored id.
         if (value == null) {
            value = ViewCompat.generateViewId();
            this.idMap.put(key, value);
         }

         return ((Number)value).intValue();
      }
   }
}
