package unnamed;

final class ContactsResumeState extends ewd {
    Object result;
    int label;
    ContactDetector contacts;
    final ContactDetector owner;

    public ContactsResumeState(ContactDetector contactDetector, evp continuation) {
        super(continuation);
        this.owner = contactDetector;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the step bits; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ContactDetector.updateHighAffinityShortcuts(this.owner, this);
    }
}
