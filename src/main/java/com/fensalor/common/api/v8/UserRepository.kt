/*
 * Supplies the user-specific parts of the generic repository: the v8 user call with the current
 * auth token, the hydrated read from Room, and a save step.
 */
package com.fensalor.common.api.v8

import com.fensalor.common.FensalorApplication
import com.fensalor.common.api.RetailAPI
import com.fensalor.common.api.endpoints.RetailEndpoints
import com.fensalor.common.api.interfaces.BetterSingleRepository
import com.fensalor.common.db.RoomUtil
import com.fensalor.common.model.v7.user.User
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Consumer

class UserRepository : BetterSingleRepository<User, Void>() {

    override fun getAPISingle(params: Void?): Single<User> =
        (RetailAPI.getInstance().endpoints as RetailEndpoints).getUser(authToken)

    public override fun getDatabaseMaybe(params: Void?): Maybe<User> =
        RoomUtil.getDatabase().userDao().getUserWithHydration()

    override fun saveInDatabase(params: Void?): Consumer<User> {
        // Inside one transaction it deletes every stored user and inserts the new one, so the
        // table keeps only the freshly fetched user, then records that user's id through the
        // application.
        return Consumer { user ->
            RoomUtil.getDatabase().runInTransaction {
                RoomUtil.getDatabase().userDao().deleteAllUsers()
                val dao = RoomUtil.getDatabase().userDao()
                RoomUtil.getDatabase().runInTransaction {
                    dao.insert(user)
                }
                FensalorApplication.instance.saveUserInfo(user.id)
            }

        }
    }
}
