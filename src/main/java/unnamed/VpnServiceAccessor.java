/*
 * A deferred call into one of four static V2RayVpnService provider methods, chosen by the index
 * fixed at construction.
 */
package unnamed;

import com.example.tools.service.V2RayVpnService;

public final class VpnServiceAccessor implements NullaryFunction {
    public final int index;
    public final V2RayVpnService service;

    public VpnServiceAccessor(V2RayVpnService service, int index) {
        super();
        this.index = index;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        V2RayVpnService service = this.service;
        // Indexes 0, 1 and 2 select the first, second and third provider; any other value, such as
        // 5 or -1, uses provideDefault.
        switch (index) {
            case 0:
                return V2RayVpnService.provideFirst(service);
            case 1:
                return V2RayVpnService.provideSecond(service);
            case 2:
                return V2RayVpnService.provideThird(service);
            default:
                return V2RayVpnService.provideDefault(service);
        }
    }
}
