package app.core;

import com.tencent.mmkv.MMKV;

import strings.StringDecoder;

public final class MmkvFactory extends vb.i_2 implements ub.a_2 {
  public static final MmkvFactory INSTANCE = new MmkvFactory();

  public MmkvFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return MMKV.mmkvWithID(StringDecoder.decode(""), 2);
  }
}
