/*
 * Contract for a presenter exposing two lifecycle calls, stop and destroy.
 */
package hvst.guojianquan.com.base;

public interface IPresenter {

    void destroy();

    void stop();

}
