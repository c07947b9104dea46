// Stand-in for the Matisse picker: its thumbnail loader; Android's own picker draws its own.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
