package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ComponentBuilder {
   public final Object backing;
   public Object firstEntry;
   public Object secondEntry;

   public ComponentBuilder(AppComponent backing) {
      this.backing = backing;
   }

   public ComponentBuilder() {
	   backing = new ka(6);
   }

   /**
    * Each entry is passed to dsf.c with its expected class before the child is created.
    */
   public final ChildComponent build() {
      dsf.c(this.firstEntry, ean.class);
      dsf.c(this.secondEntry, ebd.class);
      return new ChildComponent((AppComponent)this.backing);
   }

   public final Map.Entry firstEntry() {
      Object entry = this.firstEntry;
      if (entry == null) {
         throw new NoSuchElementException("Collection is empty.");
      } else {
         return (Map.Entry)entry;
      }
   }

   public final boolean contains(Object element) {
      // getClass() throws NullPointerException for a null element before the lookup.
      element.getClass();
      return ((ka)this.backing).b(element);
   }
}
