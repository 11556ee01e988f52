package app.core;

import helper.HelperProvider;

import strings.StringDecoder;

public final class HelperFactory extends vb.i_2 implements ub.a_2 {
  public static final HelperFactory INSTANCE = new HelperFactory();

  public HelperFactory() {
    super(0);
  }

  @Override
  public Object invoke() {
    return HelperProvider.create(StringDecoder.decode(""));
  }
}
