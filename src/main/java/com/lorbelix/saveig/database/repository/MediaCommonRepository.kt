package com.lorbelix.saveig.database.repository

import javax.inject.Inject

class MediaCommonRepository @Inject constructor()
