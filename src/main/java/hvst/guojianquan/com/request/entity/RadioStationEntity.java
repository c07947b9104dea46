/*
 * data is a top-level list of this class; each element has a name and a channelList of further
 * instances that carry channelName, channelImage and channelId. The same class serves both the
 * groups and the channels, and any field left unassigned reads as null.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RadioStationEntity extends BaseEntity implements Serializable {
    private List<RadioStationEntity> data;
    private List<RadioStationEntity> channelList;

    public List<RadioStationEntity> getData() {
        return data;
    }

    public List<RadioStationEntity> getChannelList() {
        return channelList;
    }

    private String name;

    public String getName() {
        return name;
    }

    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    private String channelImage;

    public String getChannelImage() {
        return channelImage;
    }

    private String channelId;

    public String getChannelId() {
        return channelId;
    }
}
