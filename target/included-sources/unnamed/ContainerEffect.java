package unnamed;

import android.view.ViewGroup;

/**
 * Base class whose hooks do nothing; canHandle stays false unless a subclass overrides it.
 */
public class ContainerEffect {
    public boolean enabled;
    public boolean canHandle(){
        return false;
    }
    public  void onAttach(ViewGroup parent){}
    public  void onDetach(ViewGroup parent){}
    public  void onBind(EffectHelper helper){}
}
