/*
 * Wraps a CompanyDao so that fetchKeys can reach it as its repository.
 */
package keys.fetch

import app.data.remote.CompanyDao

class KeyRepositoryHolder(val repository: CompanyDao)
