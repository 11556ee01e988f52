/*
 * Zero-argument Kotlin function used as the initializer for ApiClient.mmkvLazy, opening a named
 * MMKV store in multi-process mode so the app's processes share its data.
 */
package app.core;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class MmkvFactory extends Lambda implements Function0 {
  public static final MmkvFactory INSTANCE = new MmkvFactory();

  public MmkvFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return MMKV.mmkvWithID(StringDecoder.decode(""), MMKV.MULTI_PROCESS_MODE);
  }
}
