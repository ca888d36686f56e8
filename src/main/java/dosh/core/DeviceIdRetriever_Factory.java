/*
 * Dagger factory whose get() reads a Context from the provider on each call and passes it to
 * newInstance, so every call builds a new DeviceIdRetriever. create and newInstance offer the same
 * construction without an existing factory.
 */
package dosh.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceIdRetriever_Factory implements Factory<DeviceIdRetriever> {
  private final Provider<Context> contextProvider;

  public DeviceIdRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceIdRetriever get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceIdRetriever_Factory create(Provider<Context> contextProvider) {
    return new DeviceIdRetriever_Factory(contextProvider);
  }

  public static DeviceIdRetriever newInstance(Context context) {
    return new DeviceIdRetriever(context);
  }
}
