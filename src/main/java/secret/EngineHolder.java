package secret;

public abstract class EngineHolder {
    /**
     * Chosen once at class load; both branches assign it, so it is never null.
     */
    public static final EngineSupplier engine;

    static {
        EngineSupplier supplier;
        try {
            // Falls back to the alternative supplier when the probe cannot be created.
            new EngineProbe();
            supplier = new EngineSupplier(0);
        } catch (Throwable e) {
            supplier = new EngineSupplier(1);
        }
        engine = supplier;
    }

    public static Engine getEngine() {
        return (Engine) engine.get();
    }
}
