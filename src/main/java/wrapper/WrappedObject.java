package wrapper;

public final class WrappedObject {

    private final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object unwrap() {
        return wrapped;
    }
}
