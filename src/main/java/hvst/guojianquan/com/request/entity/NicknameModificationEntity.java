/*
 * Declares no members; all state comes from BaseEntity, and the type is Serializable.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;

public class NicknameModificationEntity extends BaseEntity implements Serializable {
}
