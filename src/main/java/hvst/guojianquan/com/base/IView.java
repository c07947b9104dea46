/*
 * View contract with one failure callback; it has the same signature as
 * BaseFragment.requestFailure.
 */
package hvst.guojianquan.com.base;

public interface IView<T> {

    void requestFailure(String msg);

}
