package o

import androidx.lifecycle.MutableLiveData

/** The identity data the security profile has loaded. */
class IdentityLiveData : MutableLiveData<Resource<*>>()
