package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ContactsResumeState extends ContinuationImpl {
    Object result;
    int label;
    ContactDetector contacts;
    final ContactDetector owner;

    public ContactsResumeState(ContactDetector contactDetector, Continuation continuation) {
        super(continuation);
        this.owner = contactDetector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the step bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateHighAffinityShortcuts(this);
    }
}
