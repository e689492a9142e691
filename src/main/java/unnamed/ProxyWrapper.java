/*
 * WorkResult that only carries the delegate target passed to its constructor.
 */
package unnamed;

public final class ProxyWrapper extends WorkResult {

    public final DelegateTarget delegate;


    public ProxyWrapper(DelegateTarget target){
        delegate=target;
    }

}
