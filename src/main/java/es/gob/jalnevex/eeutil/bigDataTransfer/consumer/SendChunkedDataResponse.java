package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sendChunkedDataResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="sendChunkedDataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="estado" type="{}Estado" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendChunkedDataResponse", propOrder = { "estado" })
public class SendChunkedDataResponse {

	// Optional in the schema (minOccurs 0), so this is null after unmarshalling when the reply has
	// no estado.
	protected Estado estado;

	/**
	 * Gets the value of the estado property.
	 * 
	 * @return possible object is {@link Estado }
	 * 
	 */
	public Estado getEstado() {
		return estado;
	}

	/**
	 * Sets the value of the estado property.
	 * 
	 * @param value
	 *            allowed object is {@link Estado }
	 * 
	 */
	public void setEstado(Estado value) {
		this.estado = value;
	}

}
