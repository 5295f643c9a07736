/*
 * Keeps a Context and offers add, update, delete and lookup methods whose bodies do no work, so
 * nothing is stored or read by any of them.
 */
package cn.com.landeza.ujia.db.dao;

import android.content.Context;

import cn.com.landeza.ujia.bean.UserBean;

import java.util.List;

public class UserDao {
    private Context context;

    public UserDao(Context context){
        this.context = context;
    }

    public void addUser(UserBean user){

    }

    /**
     * Ignores id and returns a newly created, empty UserBean on every call.
     */
    public UserBean getUserById(String id) {
        UserBean user = new UserBean();
        return user;
    }


    public void updateUser(UserBean user){
    }

    public void updateUserByBuilder(UserBean user ,Integer id){
    }

    public void updateUserByID(UserBean user ,Integer id){
    }

    public void delete(UserBean user){
    }

    public void deleteList(List<UserBean> users) {

    }

    public void deleteByIDs(List<Integer> ids) {
    }

    /**
     * Returns null, not an empty list.
     */
    public List<UserBean> getAll() {
        return null;
    }

}
