// Stand-in for Tencent Bugly's upgrade settings: it keeps what it is given and checks for no
// upgrade.
package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

public final class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static final List<Class<?>> canShowUpgradeActs = new ArrayList<>();
}
