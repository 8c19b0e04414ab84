package com.lorbelix.saveig.database.repository

import javax.inject.Inject

class UserSearchRepository @Inject constructor()
