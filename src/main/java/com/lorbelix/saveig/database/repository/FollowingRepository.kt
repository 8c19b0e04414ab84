package com.lorbelix.saveig.database.repository

import javax.inject.Inject

class FollowingRepository @Inject constructor()
