/*
 * Component contract that hands the API interface out to callers.
 */
package lorvilia.opencart.mobikul.di;

import lorvilia.opencart.mobikul.networkManager.ApiInteface;

public interface AppComponent {
    ApiInteface getApiInterface();
}
