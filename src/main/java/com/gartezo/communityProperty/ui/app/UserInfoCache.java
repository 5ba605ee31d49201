/*
 * Holds the signed-in user's data as an app-wide Observable singleton. Role, cuser models and
 * wallet info are loaded lazily from SPUtil's "community" store and written through on each set,
 * so they survive restarts; location fields and the bank-number list live in memory only. Both
 * cuser models share the "user_data" key, so only the last one saved is persisted, and getPrpty
 * tells which type to read. Changes to kuaijiBankNum notify observers, and clearUser resets the
 * login data in memory and in the store.
 */
package com.gartezo.communityProperty.ui.app;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.gartezo.communityProperty.model.MainWalletEntity;
import com.gartezo.communityProperty.model.PadmnCuser;
import com.gartezo.communityProperty.model.PersonInfoEntity;
import com.gartezo.communityProperty.model.PrptyCuser;
import com.gartezo.communityProperty.ui.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class UserInfoCache extends Observable{
    private static UserInfoCache mUserInfoCache = null;

    static {
        fixHelper.fixfunchotfix(new int[]{2574, 2575, 2576, 2577, 2578, 2579, 2580, 2581, 2582, 2583, 2584, 2585, 2586,
                2587, 2588, 2589, 2590, 2591, 2592, 2593, 2594, 2595, 2596, 2597});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Creates the instance on first call; synchronized keeps concurrent first calls from building
     * two instances.
     */
    public static synchronized UserInfoCache init(){
        if (mUserInfoCache == null){
            mUserInfoCache = new UserInfoCache();
        }
        return mUserInfoCache;
    }
    public String city = "";//所在区域(城市)
	public String area = "";//所在区县
	public String detailarea = "";//所在小区
	public String prpty = "";//判断账户类型
	private PrptyCuser prptyCuser;
	private PadmnCuser padmnCuser;
    private  int isFirst;

	public String lat;//纬度
	public String lnt;//经度

	private MainWalletEntity.RespbodyBean.AccountinfoBean accountinfoBean;

    public boolean isLocation = false;//定位封装

    /**
     * Reads "user_data" only while the in-memory copy is null; when the stored JSON is empty, the
     * method returns null and tries again on the next call.
     */
    public PrptyCuser getPrptyCuser() {
        if (prptyCuser == null) {
            String json = SPUtil.readString("community", "user_data");
            if (!TextUtils.isEmpty(json)) {
                prptyCuser = JSON.parseObject(json, PrptyCuser.class);
            }
        }
        return prptyCuser;
    }

    /**
     * Overwrites the same "user_data" key that setPadmnCuser uses.
     */
    public void setPrptyCuser(PrptyCuser prptyCuser) {
        this.prptyCuser = prptyCuser;
        SPUtil.write("community", "user_data", JSON.toJSONString(prptyCuser));
    }

    public PadmnCuser getPadmnCuser() {
        if (padmnCuser == null) {
            String json = SPUtil.readString("community", "user_data");
            if (!TextUtils.isEmpty(json)) {
                padmnCuser = JSON.parseObject(json, PadmnCuser.class);
            }
        }
        return padmnCuser;
    }

    public void setPadmnCuser(PadmnCuser padmnCuser) {
        this.padmnCuser = padmnCuser;
        SPUtil.write("community", "user_data", JSON.toJSONString(padmnCuser));
    }

    public MainWalletEntity.RespbodyBean.AccountinfoBean getAccountinfoBean() {
        if (accountinfoBean == null) {
            String json = SPUtil.readString("community", "AccountinfoBean");
            if (!TextUtils.isEmpty(json)) {
                accountinfoBean = JSON.parseObject(json, MainWalletEntity.RespbodyBean.AccountinfoBean.class);
            }
        }
        return accountinfoBean;
    }

    public void setAccountinfoBean(MainWalletEntity.RespbodyBean.AccountinfoBean accountinfoBean) {
        this.accountinfoBean = accountinfoBean;
        SPUtil.write("community", "AccountinfoBean", JSON.toJSONString(accountinfoBean));
    }

    /**
     * Saved under its own "firstload" store, which clearUser leaves untouched.
     */
    public  void  setIsFirst(int isFirst){
            this.isFirst = isFirst;
        SPUtil.write("firstload", "firstload", isFirst);
    }


    /**
     * setChanged must come first because java.util.Observable skips notifyObservers when no change
     * is flagged.
     */
    private void hasDataBeEidting(Object o) {
        setChanged();
        notifyObservers(o);
    }//数据已经被编辑过

    //用户昵称，头像
    public PersonInfoEntity getUseridLavatarNick() {
        // Returns null when the role is neither "prpty" nor "padmn" or its cuser cannot be loaded;
        // the nickname holds the userId as text, so a userId of 42 becomes "42".
        PersonInfoEntity personInfoEntity = null;
        if (getPrpty().equals("prpty") && getPrptyCuser() != null) {
            personInfoEntity = new PersonInfoEntity();
            personInfoEntity.setNick(getPrptyCuser().getName());
            personInfoEntity.setNickname("" + getPrptyCuser().getUserId());
            personInfoEntity.setLavatar(getPrptyCuser().getLavatar());
        } else if (getPrpty().equals("padmn") && getPadmnCuser() != null) {
            personInfoEntity = new PersonInfoEntity();
            personInfoEntity.setNick(getPadmnCuser().getName());
            personInfoEntity.setNickname("" + getPadmnCuser().getUserId());
            personInfoEntity.setLavatar(getPadmnCuser().getLavatar());
        }
        return personInfoEntity;
    }

    //首次安装
    public int isFirst() {
        // Re-reads the store on each call and overwrites the in-memory value.
        isFirst = SPUtil.readInt("firstload", "firstload");
        return isFirst;
    }

    //传递数据
    public List<String> kuaijiBankNum = new ArrayList<>();

    public List<String> getKuaijiBankNum() {
        return kuaijiBankNum;
    }

    /**
     * Out-of-range positions return false without notifying; with three entries, position 3 is
     * rejected, while position 2 removes the last entry and notifies.
     */
    public boolean remoBankNum(int position) {
        if (position < 0 || position >= kuaijiBankNum.size()) {
            return false;
        }
        kuaijiBankNum.remove(position);
        hasDataBeEidting(kuaijiBankNum);
        return true;
    }

    //把经度，纬度，城市区域 县区 社区返回
    public String getLnt() {
        return lnt;
    }

    public String getLat() {
        return lat;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetailarea() {
        return detailarea;
    }

    /**
     * An empty in-memory role is refilled from the store, so after clearUser this keeps reading
     * the stored value.
     */
    public String getPrpty() {
        if (TextUtils.isEmpty(prpty)) {
            prpty = SPUtil.readString("community", "prpty");
        }
        return prpty;
    }

    //是否定位
    public boolean isLocation() {
        return isLocation;
    }

    //是否处于登陆状态
    public boolean LoginStatus() {
        // The user counts as logged in whenever a role is held in memory or in the store.
        return !TextUtils.isEmpty(getPrpty());
    }

    //退出清除数据
    public void clearUser() {
        prpty = "";
        prptyCuser = null;
        padmnCuser = null;
        accountinfoBean = null;
        kuaijiBankNum.clear();
        SPUtil.write("community", "prpty", "");
        SPUtil.write("community", "user_data", "");
        SPUtil.write("community", "AccountinfoBean", "");
    }

    ///第一次定位封装数据
    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDetailarea(String detailarea) {
        this.detailarea = detailarea;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLnt(String lnt) {
        this.lnt = lnt;
    }

    public void setPrpty(String prpty) {
        this.prpty = prpty;
        SPUtil.write("community", "prpty", prpty);
    }

    /**
     * Keeps the caller's list object itself, so later edits to it change the cached list without a
     * notification.
     */
    public void setKuaijiBankNum(List<String> kuaijiBankNum) {
        this.kuaijiBankNum = kuaijiBankNum;
        hasDataBeEidting(kuaijiBankNum);
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    //自己本人手动所以区域
    private  boolean isHandChangeLocation = false;
    public boolean isHandChangeLocation() {
        return isHandChangeLocation;
    }

    public void setHandChangeLocation(boolean handChangeLocation) {
        isHandChangeLocation = handChangeLocation;
    }
}
