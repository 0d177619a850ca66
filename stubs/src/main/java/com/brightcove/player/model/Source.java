// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): a video source and its delivery type.
package com.brightcove.player.model;

public class Source {
    private final DeliveryType deliveryType;

    public Source(DeliveryType deliveryType) {
        this.deliveryType = deliveryType;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}
