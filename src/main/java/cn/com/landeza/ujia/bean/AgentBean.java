/*
 * Represents one agent record that can also act as a node in an expandable tree list: ChildList
 * holds its sub-agents, expanded records whether the node is open, and the IExpandable and
 * MultiItemEntity methods hand these to the list adapter library. The object is also Parcelable,
 * and writing it writes the whole subtree, because ChildList is written as a typed list of
 * AgentBean and rebuilt recursively through CREATOR. Counts such as allChildCount and
 * directChildCount are stored values and are never computed from ChildList.
 */
package cn.com.landeza.ujia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AgentBean implements Parcelable, IExpandable, MultiItemEntity {
    /**
     * Defaults to 1 for objects made with the no-argument constructor; the Parcel constructor
     * overwrites it with the written value. getLevel does not return it.
     */
    private int treeLevel = 1;

    private String addressStreet;
    private boolean archive;
    private String id;
    private String idcard;
    private String name;
    private String ownerShopId;
    private String parentUserId;
    private String phone;
    private String status;
    private String type;
    private String typeStr;
    private String userId;
    private String weixin;
    private double commissionFee;
    /**
     * isLeaf is reached through two accessor pairs, isLeaf/setLeaf and isIsLeaf/setIsLeaf, and all
     * four read or write this one field.
     */
    private boolean isLeaf;
    private String email;
    private String idcardImgUrl;
    private String lifeImgUrl;
    private String auditType;
    private String avatar;
    private String certNum;
    private String statusStr;
    /**
     * allChildCount and directChildCount are plain stored numbers; nothing here keeps them in line
     * with the size of ChildList.
     */
    private int allChildCount;
    private int directChildCount;
    private String treePathStr;
    private String createdAtStr;

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCertNum() {
        return certNum;
    }

    public void setCertNum(String certNum) {
        this.certNum = certNum;
    }

    public String getCreatedAtStr() {
        return createdAtStr;
    }

    public void setCreatedAtStr(String createdAtStr) {
        this.createdAtStr = createdAtStr;
    }

    public String getTreePathStr() {
        return treePathStr;
    }

    public void setTreePathStr(String treePathStr) {
        this.treePathStr = treePathStr;
    }

    public int getDirectChildCount() {
        return directChildCount;
    }

    public void setDirectChildCount(int directChildCount) {
        this.directChildCount = directChildCount;
    }

    /**
     * Child nodes, possibly null. The getter, the setter and getSubItems all hand out this same
     * list object without copying, so a change made through any of them shows up in the others.
     */
    private List<AgentBean> ChildList;

    /**
     * Expansion state for the tree list; it is written to the parcel, so a rebuilt object keeps
     * it.
     */
    private boolean expanded;

    public AgentBean() {
    }

    /**
     * Reads in the same order as writeToParcel writes; treeLevel, ChildList and expanded come
     * last, matching the end of the writer.
     */
    protected AgentBean(Parcel in) {
        this.addressStreet = in.readString();
        this.archive = in.readByte() != 0;
        this.id = in.readString();
        this.idcard = in.readString();
        this.name = in.readString();
        this.ownerShopId = in.readString();
        this.parentUserId = in.readString();
        this.phone = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.typeStr = in.readString();
        this.userId = in.readString();
        this.weixin = in.readString();
        this.commissionFee = in.readDouble();
        this.isLeaf = in.readByte() != 0;
        this.email = in.readString();
        this.idcardImgUrl = in.readString();
        this.lifeImgUrl = in.readString();
        this.auditType = in.readString();
        this.avatar = in.readString();
        this.certNum = in.readString();
        this.statusStr = in.readString();
        this.allChildCount = in.readInt();
        this.directChildCount = in.readInt();
        this.treePathStr = in.readString();
        this.createdAtStr = in.readString();
        this.treeLevel = in.readInt();
        // Each child is rebuilt through CREATOR, which reads that child's own ChildList in turn,
        // so the whole tree is restored. A list written as null comes back null, and a non-null
        // list comes back as an ArrayList.
        this.ChildList = in.createTypedArrayList(AgentBean.CREATOR);
        this.expanded = in.readByte() != 0;
    }

    public int getTreeLevel() {
        return treeLevel;
    }

    public void setTreeLevel(int treeLevel) {
        this.treeLevel = treeLevel;
    }

    public int getAllChildCount() {
        return allChildCount;
    }

    public void setAllChildCount(int allChildCount) {
        this.allChildCount = allChildCount;
    }

    public List<AgentBean> getChildList() {
        return ChildList;
    }

    public void setChildList(List<AgentBean> childList) {
        ChildList = childList;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerShopId() {
        return ownerShopId;
    }

    public void setOwnerShopId(String ownerShopId) {
        this.ownerShopId = ownerShopId;
    }

    public String getParentUserId() {
        return parentUserId;
    }

    public void setParentUserId(String parentUserId) {
        this.parentUserId = parentUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public double getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(double commissionFee) {
        this.commissionFee = commissionFee;
    }

    /**
     * Second accessor pair for the same isLeaf field used by isLeaf() and setLeaf().
     */
    public boolean isIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdcardImgUrl() {
        return idcardImgUrl;
    }

    public void setIdcardImgUrl(String idcardImgUrl) {
        this.idcardImgUrl = idcardImgUrl;
    }

    public String getLifeImgUrl() {
        return lifeImgUrl;
    }

    public void setLifeImgUrl(String lifeImgUrl) {
        this.lifeImgUrl = lifeImgUrl;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List getSubItems() {
        // Returns ChildList itself, without copying, so a null list is passed on as null.
        return ChildList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.addressStreet);
        dest.writeByte(this.archive ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.name);
        dest.writeString(this.ownerShopId);
        dest.writeString(this.parentUserId);
        dest.writeString(this.phone);
        dest.writeString(this.status);
        dest.writeString(this.type);
        dest.writeString(this.typeStr);
        dest.writeString(this.userId);
        dest.writeString(this.weixin);
        dest.writeDouble(this.commissionFee);
        dest.writeByte(this.isLeaf ? (byte) 1 : (byte) 0);
        dest.writeString(this.email);
        dest.writeString(this.idcardImgUrl);
        dest.writeString(this.lifeImgUrl);
        dest.writeString(this.auditType);
        dest.writeString(this.avatar);
        dest.writeString(this.certNum);
        dest.writeString(this.statusStr);
        dest.writeInt(this.allChildCount);
        dest.writeInt(this.directChildCount);
        dest.writeString(this.treePathStr);
        dest.writeString(this.createdAtStr);
        dest.writeInt(this.treeLevel);
        dest.writeTypedList(this.ChildList);
        dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<AgentBean> CREATOR = new Parcelable.Creator<AgentBean>() {
        @Override
        public AgentBean createFromParcel(Parcel source) {
            return new AgentBean(source);
        }

        @Override
        public AgentBean[] newArray(int size) {
            return new AgentBean[size];
        }
    };

    @Override
    public int getItemType() {
        // Every AgentBean reports item type 0 to the multi-item adapter.
        return 0;
    }

    @Override
    public int getLevel() {
        // Fixed at 0 for every instance; treeLevel is not consulted here.
        return 0;
    }
}
