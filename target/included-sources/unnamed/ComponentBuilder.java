package unnamed;

import androidx.collection.ArraySet;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ComponentBuilder {
   public final Object backing;
   public Object firstEntry;
   public Object secondEntry;
   /** What the download library's component is built with (ComponentProvider's default case). */
   public ListeningExecutorService executor;
   public WorkerDependencies dependencies;
   public ComponentSettings settings;
   public ComponentConfig config;

   public ComponentBuilder(AppComponent backing) {
      this.backing = backing;
   }

   public ComponentBuilder() {
	   backing = new ArraySet(6);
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
      return ((ArraySet)this.backing).contains(element);
   }

   /** Adds a module to the set the no-argument builder keeps. */
   public final void addItem(ComponentModule module) {
      ((ArraySet) this.backing).add(module);
   }
}
