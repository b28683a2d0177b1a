/*
 * Provider that builds the API interface. Each get() fetches a Context from the context provider
 * and passes it with the module to createApiInterface, so an unwrapped factory yields a fresh
 * build on every call.
 */
package lorvilia.opencart.mobikul.di;

import android.content.Context;

import javax.inject.Provider;

import lorvilia.opencart.mobikul.networkManager.ApiInteface;

public final class ApiInterfaceFactory implements Provider<ApiInteface> {
    private final ApiInterceptor module;
    private final Provider<Context> contextProvider;

    @Override
    public ApiInteface get() {
        return provideApiInterfaceFromProvider(this.module, this.contextProvider);
    }

    public static ApiInterfaceFactory create(ApiInterceptor module, Provider<Context> contextProvider) {
        return new ApiInterfaceFactory(module, contextProvider);
    }

    public static ApiInteface provideApiInterfaceFromProvider(ApiInterceptor module, Provider<Context> contextProvider) {
        // The context provider is asked again on every call, and as wired in DaggerAppComponent,
        // ContextFactory throws here if the module holds no context.
        return provideApiInterface(module, contextProvider.get());
    }

    public static ApiInteface provideApiInterface(ApiInterceptor module, Context context) {
        return module.createApiInterface(context);
    }

    public ApiInterfaceFactory(ApiInterceptor module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
