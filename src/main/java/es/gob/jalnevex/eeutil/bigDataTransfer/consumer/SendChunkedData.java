package es.gob.jalnevex.eeutil.bigDataTransfer.consumer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sendChunkedData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="sendChunkedData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nombre" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bytesChunkPart" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendChunkedData", propOrder = { "nombre", "bytesChunkPart" })
public class SendChunkedData {

	// Chunk name, which the services send as the part identifier; it is required, so it must not
	// be null when marshalled.
	@XmlElement(required = true)
	protected String nombre;
	// Sent as base64Binary, so the XML text runs to about four thirds of the byte count: a
	// 3000-byte chunk becomes 4000 characters.
	@XmlElement(required = true)
	protected byte[] bytesChunkPart;

	/**
	 * Gets the value of the nombre property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * Sets the value of the nombre property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNombre(String value) {
		this.nombre = value;
	}

	/**
	 * Gets the value of the bytesChunkPart property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getBytesChunkPart() {
		// Returns the stored array itself rather than a copy.
		return bytesChunkPart;
	}

	/**
	 * Sets the value of the bytesChunkPart property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setBytesChunkPart(byte[] value) {
		// Stores the caller's array without copying it, so later changes to it show up here.
		this.bytesChunkPart = value;
	}

}
