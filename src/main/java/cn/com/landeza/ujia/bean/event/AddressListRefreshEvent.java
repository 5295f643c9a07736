/*
 * Holds one AddressBean in a package-private field, which other classes in this package can also
 * read directly. It is null until setAddressRoot runs.
 */
package cn.com.landeza.ujia.bean.event;

import cn.com.landeza.ujia.bean.ougo.AddressBean;

public class AddressListRefreshEvent {
    AddressBean addressRoot;

    public AddressBean getAddressRoot() {
        return addressRoot;
    }

    public void setAddressRoot(AddressBean addressRoot) {
        this.addressRoot = addressRoot;
    }
}
