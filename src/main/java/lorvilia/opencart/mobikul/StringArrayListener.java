/*
 * Callback that receives an array of strings in a single call.
 */
package lorvilia.opencart.mobikul;

public interface StringArrayListener {

    void onStringsReceived(String[] datas);
}
