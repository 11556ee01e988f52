/*
 * Zero-argument Kotlin function used as the initializer for StringUtils.LAZY_HELPER, creating the
 * helper through HelperProvider on first access.
 */
package app.core;

import helper.HelperProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class HelperFactory extends Lambda implements Function0 {
  public static final HelperFactory INSTANCE = new HelperFactory();

  public HelperFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return HelperProvider.create(StringDecoder.decode(""));
  }
}
