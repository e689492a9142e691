package unnamed;

import kotlin.jvm.functions.Function0;

// Builds the registrar's back dispatcher, whose fallback is the registrar's own back action.
public final class DispatcherSupplier implements Function0 {
    public final OnBackInvokedRegistrar registrar;
    public final int kind;

    public DispatcherSupplier(OnBackInvokedRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new NavigationDispatcher(this.registrar.onBackInvokedCallback);
    }
}
