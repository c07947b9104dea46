/*
 * Runtime-retained method annotation carrying one int value, so reflection can find annotated
 * methods and read that value.
 */
package com.xys.libzxing.zxing.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求成功 直接回调
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterPermissionGranted {

    int value();
}
